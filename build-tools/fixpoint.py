#!/usr/bin/env python3
"""Recomputes left-out.txt: starts from every first-commit source (less the entries whose reason
was written by hand), compiles, leaves out each file that has an error, and repeats until the build
compiles. Entries written by hand (any reason not starting with AUTO) stay as they are.

    python3 build-tools/fixpoint.py [--keep]   (--keep: start from the current list instead)
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'left-out.txt')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
INC = os.path.join(ROOT, 'target', 'included-src')
AUTO = 'does not compile yet: '
HEADER = ('# First-commit sources that the build leaves out, one a line: path under src/main/java, a tab, the reason.\n'
          '# Reasons starting "does not compile yet" are written by build-tools/fixpoint.py from the first compiler error.\n')


def read_list():
    entries = {}
    if os.path.exists(LIST):
        for line in open(LIST, encoding='utf-8'):
            line = line.rstrip('\n')
            if line and not line.startswith('#'):
                path, _, reason = line.partition('\t')
                entries[path] = reason
    return entries


def write_list(entries):
    with open(LIST, 'w', encoding='utf-8') as f:
        f.write(HEADER)
        for path in sorted(entries):
            f.write('%s\t%s\n' % (path, entries[path]))


KT_ERR = re.compile(r'^\[ERROR\] (?:file://)?(/\S+?\.(?:kt|java)):(\d+):\d+ (.*)$')
JAVA_ERR = re.compile(r'^\[ERROR\] (/\S+?\.java):\[(\d+),\d+\] (.*)$')


def compile_once():
    r = subprocess.run(['mvn', '-o', '-B', '-ntp', 'compile'], cwd=ROOT, capture_output=True, text=True)
    errors, foreign = {}, []
    for line in r.stdout.splitlines():
        m = KT_ERR.match(line) or JAVA_ERR.match(line)
        if line.startswith('File being compiled: '):   # a kotlin backend error names its file so
            path, line_no, msg = line.split(': ', 1)[1].strip(), '?', 'kotlin backend internal error'
        elif not m:
            continue
        else:
            path, line_no, msg = m.group(1), m.group(2), m.group(3).strip()
        if path.startswith(INC + '/'):
            rel = os.path.relpath(path, INC)
            errors.setdefault(rel, '%s (line %s)' % (msg[:160], line_no))
        else:
            foreign.append(line)
    return r.returncode, errors, foreign, r.stdout


def main():
    entries = read_list()
    if '--keep' not in sys.argv:
        entries = {p: r for p, r in entries.items() if not r.startswith(AUTO)}
    for round_no in range(1, 60):
        write_list(entries)
        rc, errors, foreign, out = compile_once()
        print('round %d: rc=%d, %d files with errors, %d left out' % (round_no, rc, len(errors), len(entries)), flush=True)
        if rc == 0:
            write_list(entries)
            return
        if foreign:
            print('\n'.join(foreign[:40]))
            sys.exit('errors outside the first-commit sources: fix them first')
        if not errors:
            print(out[-6000:])
            sys.exit('the build failed with no error that names a source file')
        for rel, msg in errors.items():
            entries[rel] = AUTO + msg
            if len(errors) < 10:
                print('   ', rel, msg[:120], flush=True)
    sys.exit('no fixpoint after 60 rounds')


if __name__ == '__main__':
    main()
