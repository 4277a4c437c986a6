#!/bin/bash
# Starts the app under Robolectric (the host) with the Supabase stand-in running, drives it to its first
# screen, prints what it shows and saves target/start/screen.png (screen.txt where no picture can be had).
set -euo pipefail
cd "$(dirname "$0")"
exec mvn -B -q "$@" test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
