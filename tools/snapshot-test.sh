#!/usr/bin/env bash
# Copies the working tree to /tmp/build-NAME (leaving others' target/ alone) and runs the given tests there
# with Maven, offline.
#   tools/snapshot-test.sh NAME 'TestClass1,TestClass2'
set -euo pipefail
cd "$(dirname "$0")/.."
name=$1; tests=$2
dst=/tmp/build-$name
mkdir -p "$dst"; rm -rf "$dst/src" "$dst/stubs" "$dst/tools"
tar --exclude=./target --exclude=./.git -cf - . | tar -xf - -C "$dst"
cd "$dst"
mvn -B -o test -Dtest="$tests" -Dsurefire.failIfNoSpecifiedTests=false > test.log 2>&1 && rc=0 || rc=$?
grep -E 'Tests run:|FAIL|ERROR\]' test.log | head -60
exit $rc
