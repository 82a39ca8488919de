#!/usr/bin/env bash
# Installs what the build needs on a new machine: Debian's aapt, the framework resources it links against,
# unzip, and gcc with FFmpeg's libswresample for the JNI libraries.
set -e
if [ "$(id -u)" = 0 ]; then SUDO=; else SUDO=sudo; fi
export DEBIAN_FRONTEND=noninteractive
$SUDO apt-get update -qq
$SUDO apt-get install -y -qq aapt android-framework-res unzip gcc libc6-dev libswresample-dev >/dev/null
