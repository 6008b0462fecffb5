#!/usr/bin/env bash
# Starts the app under Robolectric and acts out the steps from FILE, or from standard input.
# Usage: ./start.sh [STEPS_FILE]   (the app's data is kept in target/start-data between runs)
set -euo pipefail
cd "$(dirname "$0")"
steps=${1:-}
if [ -z "$steps" ]; then
  steps=$(mktemp)
  cat > "$steps"
fi
mkdir -p target/start-data
mvn -B -q -ntp test -Dtest=StartHost -Dsurefire.failIfNoSpecifiedTests=false \
  -Dsteps="$(realpath "$steps")" -Ddata="$(pwd)/target/start-data" -DtrimStackTrace=false \
  -Dsurefire.useFile=false -DredirectTestOutputToFile=false
