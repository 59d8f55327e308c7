#!/bin/bash
# Called by Maven (exec-maven-plugin, phase generate-sources): copies src/main/java to target/build-src, less the
# files that build-excluded.txt names (one path under src/main/java a line, then its reason; # starts a comment).
set -euo pipefail
base=$1; tgt=$base/target; out=$tgt/build-src
rm -rf $out; mkdir -p $out
sed -e 's/#.*//' -e 's/[[:space:]].*//' $base/build-excluded.txt | grep -v '^$' > $tgt/build-excluded.lst || true
(cd $base/src/main/java && find . -type f -printf '%P\n' | grep -vxFf $tgt/build-excluded.lst | tar -cf - -T -) | tar -xf - -C $out
echo "build-src: $(find $out -type f | wc -l) files in the build, $(wc -l < $tgt/build-excluded.lst) left out (build-excluded.txt)"
