#!/usr/bin/env bash
# Starts the app's cloud on this machine: PostgreSQL, then parse-server on 127.0.0.1:1337 (the
# manifest's com.parse.SERVER_URL). The first start makes the database, the user that the app
# logs in with and the classes that it reads. Run as root; `npm ci` in this folder first.
set -e
here=$(cd "$(dirname "$0")" && pwd)
pg_ctlcluster 15 main start 2>/dev/null || pg_ctlcluster 15 main status >/dev/null
sql() { echo "$1" | su postgres -c "psql -qtA -v role=parse -v db=equreka"; }
[ "$(sql "SELECT 1 FROM pg_roles WHERE rolname = :'role'")" = 1 ] || sql "CREATE ROLE :\"role\" LOGIN PASSWORD :'role'"
[ "$(sql "SELECT 1 FROM pg_database WHERE datname = :'db'")" = 1 ] || sql "CREATE DATABASE :\"db\" OWNER :\"role\""

cd "$here"
nohup node_modules/.bin/parse-server config.json > server.log 2>&1 &
echo $! > server.pid
for i in $(seq 60); do
    curl -sf http://127.0.0.1:1337/parse/health >/dev/null && break
    sleep 1
done

master() { curl -s -X "$1" -H "X-Parse-Application-Id: YOUR_PARSE_APP_ID" \
    -H "X-Parse-Master-Key: equreka-cloud-master-key" -H "Content-Type: application/json" \
    "http://127.0.0.1:1337/parse/$2" -d "$3"; }
for class in Equation CustomFilter AppsVersionNotification; do
    master POST "schemas/$class" "{\"className\":\"$class\"}" >/dev/null
done
master POST users '{"username":"YOUR_PARSE_USERNAME","password":"YOUR_PARSE_PASSWORD"}' >/dev/null
echo "parse-server running on http://127.0.0.1:1337/parse"
