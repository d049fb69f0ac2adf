#!/usr/bin/env bash
# Compiles the whole tree (src/main/java, stubs/, generated R) with javac into a scratch folder, without
# touching target/classes, and prints the errors of the files whose path contains one of the given words.
#   tools/check.sh NAME [WORD...]     e.g. tools/check.sh beans /bean/ /network/
# Needs one `mvn -B -q generate-sources` and /tmp/cp.txt (mvn dependency:build-classpath -Dmdep.outputFile=/tmp/cp.txt).
set -uo pipefail
cd "$(dirname "$0")/.."
name=$1; shift
out=/tmp/jout-$name
rm -rf "$out"; mkdir -p "$out"
find src/main/java stubs target/generated-sources/r -name '*.java' 2>/dev/null | grep -v /com/garsavo/ > "$out.files"
javac -nowarn -encoding UTF-8 --release 8 -Xmaxerrs 100000 -implicit:none -proc:none -d "$out" \
  -cp "$(cat /tmp/cp.txt):target/classes" @"$out.files" > "$out.log" 2>&1
echo "all errors: $(grep -c ': error:' "$out.log")  files with errors: $(grep -oE '^[^ ]+\.java:[0-9]+: error' "$out.log" | cut -d: -f1 | sort -u | wc -l)"
if [ $# -gt 0 ]; then
  pat=$(printf '%s\n' "$@" | sed 's/[.[\*^$]/\\&/g' | paste -sd'|')
  awk -v pat="$pat" '/^[^ ]+\.java:[0-9]+: error/ {show = ($0 ~ pat)} show' "$out.log"
fi
