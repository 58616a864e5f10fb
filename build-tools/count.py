#!/usr/bin/env python3
"""Prints how many first-commit sources the build compiles: all but those on left-out.txt."""
import os, subprocess
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
first = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], cwd=root, capture_output=True,
                       text=True, check=True).stdout.split()[-1]
files = [f for f in subprocess.run(['git', 'ls-tree', '-r', '--name-only', first, 'src/main/java'], cwd=root,
                                   capture_output=True, text=True, check=True).stdout.splitlines()
         if f.endswith(('.java', '.kt'))]
left = set()
for line in open(os.path.join(root, 'left-out.txt'), encoding='utf-8'):
    if line.strip() and not line.startswith('#'):
        left.add('src/main/java/' + line.split('\t', 1)[0])
compiled = sum(1 for f in files if f not in left and os.path.exists(os.path.join(root, f)))
print('first-commit sources compiled: %d of %d' % (compiled, len(files)))
