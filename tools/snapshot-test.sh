#!/usr/bin/env bash
# Copies the working tree to /tmp/build-NAME (leaving others' target/ alone), leaves out of the compile
# every file that does not compile there yet, and runs the given tests with Maven.
#   tools/snapshot-test.sh NAME 'TestClass1,TestClass2'
set -euo pipefail
cd "$(dirname "$0")/.."
name=$1; tests=$2
dst=/tmp/build-$name
mkdir -p "$dst"; rm -rf "$dst/src" "$dst/stubs" "$dst/tools"
tar --exclude=./target --exclude=./.git -cf - . | tar -xf - -C "$dst"
cd "$dst"
mvn -B -q -o generate-sources > build.log 2>&1 || { tail -30 build.log; exit 1; }
python3 tools/compilable.py | grep -v '^target/' | python3 tools/set-excludes.py
mvn -B -o test -Dtest="$tests" -Dsurefire.failIfNoSpecifiedTests=false > test.log 2>&1 && rc=0 || rc=$?
grep -E 'Tests run:|FAIL|ERROR\]' test.log | head -40
exit $rc
