#!/usr/bin/env bash
# Starts the app under Robolectric, its host, as Android starts it: the Application of the manifest, then the
# launcher activity. Prints the texts of each screen shown and saves screenshots under target/start/.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false "$@"
