#!/usr/bin/env bash
# generate-sources step: compiles the app's JNI libraries from src/main/c for this machine (x86 or Arm)
# into target/native, where Robolectric's System.loadLibrary finds them (java.library.path).
set -e
top=$(cd "$(dirname "$0")/.." && pwd)
[ -d "$top/src/main/c" ] || exit 0
