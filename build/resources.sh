#!/bin/bash
# Unpacks the AAR dependencies (classes onto the class path, res/ for aapt), pins the resource ids of the
# first commit's R classes through a generated public.xml, and packs all resources with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/res-work" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/res-work" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
for aar in "$T"/aars/*.aar; do
  n=$(basename "$aar" .aar)
  mkdir -p "$T/aar/$n"
  unzip -qo "$aar" -d "$T/aar/$n" 'classes.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
  if [ -f "$T/aar/$n/classes.jar" ]; then unzip -qo "$T/aar/$n/classes.jar" -d "$T/classes"; fi
done
python3 build/resources.py "$T"
