#!/usr/bin/env bash
# Run by Maven in generate-sources: opens the AARs that maven-dependency-plugin copied into
# target/aar, puts their classes on the class path and compiles their resources together with
# the app's by Debian's aapt, which writes R.java for the app and each library.
set -euo pipefail
cd "$(dirname "$0")"
work=target/aar/open
mkdir -p "$work" target/classes target/test-classes target/generated-sources/r
res_args=() packages=()
for scope in main test; do
  out=target/classes; [ "$scope" = test ] && out=target/test-classes
  for aar in target/aar/"$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$work/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$out"
    done
    [ "$scope" = main ] || continue
    if [ -d "$dir/res" ]; then
      # aapt v1 knows only the long form of an id item.
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' {} +
      res_args+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r --extra-packages "$extra" -F target/resources.ap_
