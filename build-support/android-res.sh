#!/usr/bin/env bash
# Prepares the app for a plain Maven/Robolectric build, without the Android SDK:
#  0. copies src/main/java to target/src-main, less the files named in build-support/excluded.txt;
#  1. puts the classes.jar (and libs/*.jar) of every AAR on the class path by unzipping them into
#     target/classes (compile/runtime AARs) or target/test-classes (test AARs);
#  2. patches the AARs' aapt2-era res (in target/ only) so that aapt v1 takes it, then runs Debian's aapt (v1)
#     over the app's res + every AAR's res: R.java for the app package, for every feature package whose code
#     reads its own R and for every AAR package whose bytecode reads its R, plus a resource apk
#     (target/resources.ap_) for Robolectric's binary resources;
#  3. writes com/android/tools/test_config.properties (read by Robolectric's DefaultManifestFactory).
# usage: android-res.sh <project.basedir> <project.build.directory>
set -euo pipefail
BASE=$1
OUT=$2
AARS=$OUT/aars
EXPLODED=$OUT/aars-exploded
GEN=$OUT/generated-sources/r
APK=$OUT/resources.ap_
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
FRAMEWORK_API=${ANDROID_FRAMEWORK_API:-29}       # Debian's framework-res is Android 10
LSTAR='s#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g'
MANIFEST=$BASE/src/main/AndroidManifest.xml
# feature packages of this program that read their own R (same ids as the app's)
OWN_PKGS=com.lib.base:com.lib.umeng:com.bm.community:com.bm.law.firm:com.bm.law.office:com.bm.law.office.open:com.bm.map:com.bm.workbench:com.company.office:com.ixbebex:com.rennolix.xun:com.service.engine:com.taltarex:com.tencent.qcloud.tim.uikit:com.tencent.qcloud.tuikit.tuichat
# the first commit holds these two R classes itself
SKIP_PKGS='^androidx\.lifecycle\.(runtime|viewmodel\.savedstate)$'

command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || {
  echo "android-res.sh: needs Debian's aapt and android-framework-res (apt-get install aapt android-framework-res)" >&2; exit 1; }

# 0. the sources that compile: src/main/java less build-support/excluded.txt
SRC=$OUT/src-main
rm -rf "$SRC"; mkdir -p "$SRC"
(cd "$BASE/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) > "$OUT/all-sources.txt"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$BASE/build-support/excluded.txt" | sort -u > "$OUT/excluded-sources.txt"
comm -23 "$OUT/all-sources.txt" "$OUT/excluded-sources.txt" > "$OUT/included-sources.txt"
(cd "$BASE/src/main/java" && tar cf - -T "$OUT/included-sources.txt") | (cd "$SRC" && tar xf -)

patch_res_for_aapt1() { # $1 = res dir of an exploded AAR
  [ -d "$1" ] || return 0
  local dir v
  for dir in "$1"/*-v[0-9]*; do
    v=${dir##*-v}
    [[ "$v" =~ ^[0-9]+$ ]] && [ "$v" -gt "$FRAMEWORK_API" ] && rm -rf "$dir"
  done
  find "$1" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e "$LSTAR" \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  local macros; macros=$(mktemp)
  grep -rhoE '<macro name="[^"]*">[^<]*</macro>' "$1" \
    | sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#s|@macro/\1([<"])|\2\\1|g#' > "$macros" || true
  if [ -s "$macros" ]; then
    grep -rlE '@macro/|<macro ' "$1" | xargs -r sed -i -E -f "$macros" -e '/<macro name=/d'
  fi
  rm -f "$macros"
  find "$1" -name '*.xml' ! -path '*/values*/*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

unzip_jars() { # $1 = unpacked aar dir, $2 = destination classes dir
  mkdir -p "$2"
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'
  done
  return 0
}

shopt -s nullglob
for a in "$AARS"/*/*.aar; do
  scope=$(basename "$(dirname "$a")"); d=$EXPLODED/$scope/$(basename "$a" .aar)
  if [ ! -f "$d/.done" ] || [ "$a" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    patch_res_for_aapt1 "$d/res"; touch "$d/.done"
  fi
done
RES_ARGS=(-S "$BASE/src/main/res")
AAR_PKGS=()
for d in "$EXPLODED"/compile/*/ "$EXPLODED"/runtime/*/; do
  unzip_jars "$d" "$OUT/classes"
  case "$(basename "$d")" in com.android.support.*) continue ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "${d%/}/res"); fi
  AAR_PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
for d in "$EXPLODED"/test/*/; do unzip_jars "$d" "$OUT/test-classes"; done
REFS=$(for d in "$EXPLODED"/compile/*/ "$EXPLODED"/runtime/*/; do
         [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" '*.class' 2>/dev/null
       done | { grep -aoE '[a-z][a-z0-9_]*(/[a-zA-Z0-9_]+)+/R\$[a-z]+' || true; } | sed 's#/R\$.*##; s#/#.#g' | sort -u)
PKGS=()
for p in $(printf '%s\n' "${AAR_PKGS[@]}" | sort -u); do
  grep -qxF "$p" <<<"$REFS" && ! [[ "$p" =~ $SKIP_PKGS ]] && PKGS+=("$p")
done
PKGS+=(${OWN_PKGS//:/ })

rm -rf "$GEN"; mkdir -p "$GEN"
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -J "$GEN" --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -F "$APK"

PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
VCODE=$(sed -n 's/.*android:versionCode="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
VNAME=$(sed -n 's/.*android:versionName="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
mkdir -p "$GEN/${PKG//.//}"
cat > "$GEN/${PKG//.//}/BuildConfig.java" <<JAVA
package $PKG;
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "$PKG";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = ${VCODE:-1};
  public static final String VERSION_NAME = "${VNAME:-}";
}
JAVA
find "$GEN" -name R.java -print0 | xargs -0 perl -0777 -pi -e 's#/\*.*?\*/##gs; s#\n\s*\n#\n#g'

mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
PROPS
echo "android-res.sh: $(wc -l < "$OUT/included-sources.txt") sources in, $(wc -l < "$OUT/excluded-sources.txt") out; R for ${#PKGS[@]} packages; $APK"
