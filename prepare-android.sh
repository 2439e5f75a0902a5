#!/bin/sh
# Makes the AAR dependencies usable by plain Maven + javac + Robolectric.
# Run by exec-maven-plugin in generate-sources, from the project directory:
#   sh prepare-android.sh <target dir> <local maven repo> <framework-res.apk>
# Needs Debian's aapt, android-framework-res and unzip.
#  1. unpacks every AAR listed in <target>/aars-compile.txt (written by
#     dependency:build-classpath) into <target>/aar/<groupId.artifactId.version>/
#  2. extracts their classes.jar (and libs/*.jar) into <target>/classes, which is on
#     both the compile and the test classpath; AARs listed only in
#     <target>/aars-test.txt (test scope) go to <target>/test-classes instead
#  3. runs aapt once over the app's res + every AAR's res: R.java for the app package
#     and for each AAR package (--extra-packages) into <target>/generated-sources/r,
#     and the packaged resources + manifest + assets into <target>/app-resources.ap_,
#     which Robolectric loads (see src/test/resources/com/android/tools/test_config.properties).
set -eu
TARGET=$1
REPO=$2
FRAMEWORK=$3
AARS="$TARGET/aar"
CLASSES="$TARGET/classes"
TEST_CLASSES="$TARGET/test-classes"
GEN="$TARGET/generated-sources/r"

for tool in aapt unzip; do
  command -v "$tool" >/dev/null 2>&1 || {
    echo "prepare-android.sh: '$tool' not found: apt-get install aapt android-framework-res unzip" >&2
    exit 1
  }
done
[ -f "$FRAMEWORK" ] || {
  echo "prepare-android.sh: missing $FRAMEWORK: apt-get install android-framework-res" >&2
  exit 1
}

# unpack <aar file> <classes dir>: prints the directory it unpacked to
unpack() {
  rel=${1#"$REPO"/}
  d="$AARS/$(dirname "$rel" | tr / .)"   # e.g. android.arch.lifecycle.runtime.1.1.1
  mkdir -p "$d"
  unzip -q -o "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -d "$2"
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}

# 1 + 2
rm -rf "$AARS"
mkdir -p "$AARS" "$CLASSES" "$TEST_CLASSES"
COMPILE_AARS=$(tr ':' '\n' < "$TARGET/aars-compile.txt")
for f in $COMPILE_AARS; do
  unpack "$f" "$CLASSES"
done
RES_DIRS=$(ls -d "$AARS"/* 2>/dev/null || true)     # compile-scope AARs only
for f in $(tr ':' '\n' < "$TARGET/aars-test.txt"); do
  case " $(echo $COMPILE_AARS) " in *" $f "*) continue ;; esac
  unpack "$f" "$TEST_CLASSES"                       # test-only: classes, no resources
done

# 3
set --                     # "-S <dir>" arguments after the app's own (app res wins)
PKGS=""
for d in $RES_DIRS; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    set -- "$@" -S "$d/res"
  fi
  # an R class only for libraries that have resource symbols (non-empty R.txt)
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" |
          sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
    case ":$PKGS:" in
      *":$pkg:"*) ;;
      *) [ -n "$pkg" ] && PKGS="${PKGS:+$PKGS:}$pkg" ;;
    esac
  fi
done

rm -rf "$GEN"
mkdir -p "$GEN"
if [ -d src/main/assets ]; then set -- "$@" -A src/main/assets; fi
if [ -n "$PKGS" ]; then set -- "$@" --extra-packages "$PKGS"; fi

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I "$FRAMEWORK" \
  -S src/main/res \
  "$@" \
  -J "$GEN" \
  -F "$TARGET/app-resources.ap_"
