#!/usr/bin/env bash
# generate-sources step: compiles the app's JNI libraries from src/main/c with gcc for this machine (x86 or Arm)
# into target/native, where System.loadLibrary finds them (java.library.path): native-lib (the EQ),
# pffft (the convolver's FFT) and ffmpeg (resampling, through Debian's libswresample).
set -e
top=$(cd "$(dirname "$0")/.." && pwd)
out=$top/target/native
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p "$out"
for lib in native-lib pffft ffmpeg; do
  src=$top/src/main/c/$lib.c
  [ "$out/lib$lib.so" -nt "$src" ] && continue
  libs=-lm; [ $lib = ffmpeg ] && libs="-lswresample -lavutil"
  gcc -O2 -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" -o "$out/lib$lib.so" "$src" $libs
done
