# Finds the files that compile now: compiles all sources, drops those with errors, repeats until clean.
# Run from the project's folder after `mvn -B -q generate-sources`, with the compile class path in
# /tmp/cp.txt (mvn dependency:build-classpath -Dmdep.outputFile=/tmp/cp.txt; the tests: /tmp/cp-test.txt with -Dmdep.includeScope=test). Prints the files left out
# (feed them to tools/set-excludes.py).
import subprocess, re, os, sys, tempfile
cp = open('/tmp/cp.txt').read().strip() + ':target/classes'
allf = sorted(subprocess.run("find src/main/java stubs target/generated-sources/r -name '*.java'", shell=True,
                             capture_output=True, text=True).stdout.split())
allf = [f for f in allf if '/com/garsavo/' not in f]  # kept out for good (pom.xml says why)
out = tempfile.mkdtemp()
excluded = set()
while True:
    files = [f for f in allf if f not in excluded]
    with open(out + '/files.txt', 'w') as fh:
        fh.write('\n'.join(files))
    r = subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '--release', '8', '-Xmaxerrs', '100000', '-implicit:none',
                        '-proc:none', '-d', out, '-cp', cp, '@' + out + '/files.txt'], capture_output=True, text=True)
    bad = set(os.path.relpath(m.group(1)) for m in re.finditer(r'^(\S+\.java):\d+: error', r.stderr, re.M))
    print(len(files), 'files,', len(bad), 'with errors', file=sys.stderr)
    if not bad:
        break
    excluded |= bad
# then the tests, against what compiled
tests = sorted(subprocess.run("find src/test/java -name '*.java'", shell=True, capture_output=True, text=True).stdout.split())
tout = tempfile.mkdtemp()
while tests:
    with open(tout + '/files.txt', 'w') as fh:
        fh.write('\n'.join(tests))
    r = subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '--release', '8', '-implicit:none', '-proc:none', '-d', tout,
                        '-cp', out + ':' + open('/tmp/cp-test.txt').read().strip() + ':target/classes:target/test-classes',
                        '@' + tout + '/files.txt'], capture_output=True, text=True)
    bad = set(os.path.relpath(m.group(1)) for m in re.finditer(r'^(\S+\.java):\d+: error', r.stderr, re.M))
    if not bad:
        break
    excluded |= bad
    tests = [t for t in tests if t not in bad]
print('\n'.join(sorted(excluded)))
