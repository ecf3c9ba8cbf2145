#!/usr/bin/env bash
# Runs in Maven's initialize phase (maven-antrun-plugin), after maven-dependency-plugin copied the AARs.
#  1. unpack each target/aars/*.aar -> target/aar/<group.artifact-version>/ (classes.jar, libs/, res/, AndroidManifest.xml)
#  2. extract all AAR classes into target/classes (test AARs into target/test-classes): kotlinc, javac and
#     surefire all have those directories on their class path
#  3. compile app res + every AAR's res (+ src/main/assets) -> target/resources.ap_ + app R.java,
#     and an R.java for every AAR package whose R$type classes extend the app's (see the end of this file)
#     Debian's aapt v1 against /usr/share/android-framework-res/framework-res.apk (API 29),
#                 after tools/aapt1-compat.py rewrote AAPT2-only syntax in the AAR res, with
#                 target/fw-stub.apk (tools/fw-stub.py: API 30-35 framework resources) as an extra -I
# usage: android-res.sh <basedir> <target-dir> <android-all.jar>
set -euo pipefail
BASE=$1; T=$2; ANDROID_ALL=$3
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
R=$T/generated-sources/r
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")   # assets go into the apk

unpack() { # <dir-with-aars> <classes-dest>   (python zipfile: one process instead of ~2 `jar xf` per AAR)
  python3 - "$1" "$2" "$T/aar" <<'PY'
import glob, os, shutil, sys, zipfile
src, dest, aardir = sys.argv[1:4]
os.makedirs(dest, exist_ok=True)
for a in sorted(glob.glob(os.path.join(src, "*.aar"))):
    out = os.path.join(aardir, os.path.basename(a)[:-4])
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(a) as z:
        z.extractall(out, [n for n in z.namelist()
                           if n in ("AndroidManifest.xml", "R.txt", "classes.jar") or n.startswith(("res/", "libs/", "assets/"))])
    for j in [os.path.join(out, "classes.jar")] + sorted(glob.glob(os.path.join(out, "libs", "*.jar"))):
        if os.path.isfile(j):
            with zipfile.ZipFile(j) as zj:
                zj.extractall(dest, [n for n in zj.namelist() if n != "META-INF/MANIFEST.MF"])
PY
}
unpack "$T/aars" "$T/classes"
[ -d "$T/aars-test" ] && unpack "$T/aars-test" "$T/test-classes"

# library res dirs + R packages (order: as listed; app res always wins)
libres=(); pkgs=()
for a in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  [ -d "$d/res" ] && libres+=("$d/res")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
# the app's code also reads its R through the packages res, resources and core
extra=$extra:res:resources:core
rm -rf "$R"; mkdir -p "$R"

  FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
  command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
  python3 "$BASE/tools/aapt1-compat.py" "${libres[@]}"
  [ -f "$T/fw-stub.apk" ] || python3 "$BASE/tools/fw-stub.py" "$ANDROID_ALL" "$FW" "$T/fw-stub"
  sargs=(-S "$APP_RES"); for d in "${libres[@]}"; do sargs+=(-S "$d"); done   # first -S wins
  iargs=(); [ -f "$T/fw-stub.apk" ] && iargs+=(-I "$T/fw-stub.apk"); iargs+=(-I "$FW")
  aapt package -f -m --auto-add-overlay \
    --min-sdk-version 24 --target-sdk-version 35 \
    -M "$MANIFEST" "${sargs[@]}" "${iargs[@]}" "${ASSETS[@]}" \
    -J "$R" -F "$T/resources.ap_" 2> >(grep -v '^ResourceType W' >&2)

# R classes for the library packages: instead of N full copies of the app R (aapt --extra-packages: ~2.5 MB of
# source each), each library R$type is an empty subclass of the app's R$type; javac/kotlinc resolve
# androidx.core.R.styleable.X and the JVM resolves getstatic androidx/core/R$styleable.X through the superclass.
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
APP_R=$R/${APP_PKG//.//}/R.java
sed -i 's/public static final class /public static class /' "$APP_R"
types=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
for p in ${extra//:/ }; do
  [ "$p" = "$APP_PKG" ] && continue
  mkdir -p "$R/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $APP_PKG.R.$t {}"; done
    echo "}"; } > "$R/${p//.//}/R.java"
done
echo "android-res: ${#libres[@]} library res dirs, R.java for app + $(echo "$extra" | tr ':' '\n' | wc -l) library packages -> $T/resources.ap_"
