#!/usr/bin/env bash
# Lays out the sources that both compiles read: src/main/java and stubs/, less the files named in
# build-exclusions.txt, as links under target/sources/main (kotlinc reads .kt and .java, javac the .java).
set -e
top=$(cd "$(dirname "$0")/.." && pwd)
out=$top/target/sources/main
rm -rf "$out"; mkdir -p "$out"
excl=$(mktemp)
grep -v '^\s*#' "$top/build-exclusions.txt" | sed '/^\s*$/d' | sort -u > "$excl"
for root in src/main/java stubs; do
  (cd "$top/$root" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') | sort |
    { if [ "$root" = src/main/java ]; then comm -23 - "$excl"; else cat; fi; } |
    while read -r f; do mkdir -p "$out/$(dirname "$f")"; ln -s "$top/$root/$f" "$out/$f"; done
done
rm -f "$excl"
