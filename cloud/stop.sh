#!/usr/bin/env bash
# Stops parse-server, then PostgreSQL.
here=$(cd "$(dirname "$0")" && pwd)
[ -f "$here/server.pid" ] && kill "$(cat "$here/server.pid")" 2>/dev/null
rm -f "$here/server.pid"
pg_ctlcluster 15 main stop 2>/dev/null
exit 0
