#!/usr/bin/env bash
# Diagnostic build of EVERY first-commit source (left-out.txt ignored), in a folder of its own, so
# that each file's errors can be read while the real build leaves it out:
#   bash build-tools/diagnose.sh NAME
# writes target-diag-NAME/kotlin-errors.txt (kotlinc over all .kt, reading all .java) and
# target-diag-NAME/java-errors.txt (javac over all .java, against the libraries and the classes of
# the last good build in target/classes, which hold the Kotlin classes that compile).
set -u
cd "$(dirname "$0")/.."
root=$PWD
out=$root/target-diag-${1:-default}
mkdir -p "$out"
BUILD_ALL=1 mvn -o -B -ntp -DbuildDir="$out" compile > "$out/kotlin.log" 2>&1
grep -E '^\[ERROR\] (file://|File being compiled)' "$out/kotlin.log" | sed -e 's#^\[ERROR\] file://##' -e "s#$out/included-src/##" > "$out/kotlin-errors.txt"
grep -A1 '^\[ERROR\] .*BackendException' "$out/kotlin.log" | grep 'File being compiled' >> "$out/kotlin-errors.txt"
cp=$(mvn -o -q -DbuildDir="$out" dependency:build-classpath -Dmdep.outputFile=/dev/stdout)
find "$out/included-src" "$root/stubs/java" "$out/generated-sources/aapt" -name '*.java' > "$out/java-files.txt"
lombok=$(ls ~/.m2/repository/org/projectlombok/lombok/1.18.30/lombok-1.18.30.jar)
rm -rf "$out/javac-out"
javac -nowarn -Xmaxerrs 100000 -XDshould-stop.ifError=FLOW -encoding UTF-8 -processorpath "$lombok" -d "$out/javac-out" \
  -cp "$cp:$out/classes:$root/target/classes" @"$out/java-files.txt" 2>&1 | sed "s#$out/included-src/##" > "$out/java-errors.txt"
echo "kotlin: $(grep -c . "$out/kotlin-errors.txt") error lines; java: $(grep -c ': error:' "$out/java-errors.txt") errors ($out)"
