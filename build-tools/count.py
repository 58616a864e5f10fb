#!/usr/bin/env python3
"""Prints how many first-commit sources the build compiles: all but those on left-out.txt.
A first-commit source that a later commit renamed or moved is counted under its new path."""
import os, subprocess
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))


def git(*args):
    return subprocess.run(['git'] + list(args), cwd=root, capture_output=True, text=True, check=True).stdout


first = git('rev-list', '--max-parents=0', 'HEAD').split()[-1]
files = [f for f in git('ls-tree', '-r', '--name-only', first, 'src/main/java').splitlines()
         if f.endswith(('.java', '.kt'))]
moved = {}
for line in git('log', '--reverse', '-M40%', '--diff-filter=R', '--name-status', '--format=',
                first + '..HEAD', '--', 'src/main/java').splitlines():
    parts = line.split('\t')
    if len(parts) == 3:
        moved[parts[1]] = parts[2]


def now(path):
    seen = set()
    while path in moved and path not in seen:
        seen.add(path)
        path = moved[path]
    return path


left = set()
for line in open(os.path.join(root, 'left-out.txt'), encoding='utf-8'):
    if line.strip() and not line.startswith('#'):
        left.add('src/main/java/' + line.split('\t', 1)[0])
compiled = sum(1 for f in files if now(f) not in left and os.path.exists(os.path.join(root, now(f))))
print('first-commit sources compiled: %d of %d' % (compiled, len(files)))
