#!/usr/bin/env bash
# Starts the stand-in for the queue-times.com API (stubs/) on this machine, then the app under
# Robolectric with the API address pointed at it. Run the README's build command first.
# STANDIN=off starts the app without the stand-in.
set -e
cd "$(dirname "$0")"
port=${PORT:-8765}
if [ "${STANDIN:-on}" != off ]; then
  python3 -m http.server "$port" --bind 127.0.0.1 --directory stubs/queue-times >/dev/null 2>&1 &
  trap 'kill $!' EXIT
  sleep 1
fi
mvn -q -B surefire:test -Dtest=StartApp -Dqueuetimes.url="http://127.0.0.1:$port"
