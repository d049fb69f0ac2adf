# Finds the files that compile now: compiles all sources, drops those with errors, repeats until clean.
# Needs the compile class path in /tmp/cp.txt (mvn dependency:build-classpath -Dmdep.outputFile=/tmp/cp.txt) and a
# generate-sources run; writes the files left out to /tmp/excluded.txt (feed it to tools/set-excludes.py).

import subprocess, re, os, sys
os.chdir('/work/main')
cp = open('/tmp/cp.txt').read().strip() + ':target/classes'
allf = sorted(subprocess.run("find src/main/java stubs target/generated-sources/r -name '*.java'", shell=True, capture_output=True, text=True).stdout.split())
excluded = set()
while True:
    files = [f for f in allf if f not in excluded]
    open('/tmp/files.txt','w').write('\n'.join(files))
    r = subprocess.run(['javac','-nowarn','-encoding','UTF-8','--release','8','-Xmaxerrs','100000','-implicit:none','-proc:none','-d','/tmp/jout','-cp',cp,'@/tmp/files.txt'], capture_output=True, text=True)
    bad = set()
    for line in r.stderr.splitlines():
        m = re.match(r'^(\S+\.java):\d+: error', line)
        if m: bad.add(os.path.relpath(m.group(1)))
    print(len(files), 'files,', len(bad), 'with errors', file=sys.stderr)
    if not bad: break
    excluded |= bad
open('/tmp/excluded.txt','w').write('\n'.join(sorted(excluded)))
print(len(excluded))
