#!/usr/bin/env bash
# The start: builds, starts the backend stand-in and boots the app under Robolectric (start/com/misano/start/AppStart.kt).
# Prints each screen the app reaches and saves it as a PNG in target/screens/.
set -euo pipefail
cd "$(dirname "$0")"
./build.sh -q "$@" test-compile  # build.sh installs aapt and framework-res when missing
repo="${MAVEN_REPO_LOCAL:-$HOME/.m2/repository}"
mvn -B -q "$@" dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/start.classpath
rm -rf target/screens
exec java -Drobolectric.usePreinstrumentedJars=false -Dmaven.repo.local="$repo" -Dhati.screens=target/screens \
  -cp "target/test-classes:target/classes:$(cat target/start.classpath)" com.misano.start.AppStart
