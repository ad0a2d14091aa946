#!/usr/bin/env bash
# Stops what start.sh started: the server (by its pid file) and MariaDB, if start.sh started it.
# RUN_DIR as for start.sh (default target).
set -uo pipefail
cd "$(dirname "$0")/../.."
RUN_DIR=${RUN_DIR:-target}
if [ -f "$RUN_DIR/server.pid" ]; then
    kill "$(cat "$RUN_DIR/server.pid")" 2>/dev/null
    rm -f "$RUN_DIR/server.pid"
fi
if [ -f "$RUN_DIR/mariadb.started" ]; then
    mysqladmin shutdown 2>/dev/null || service mariadb stop
    rm -f "$RUN_DIR/mariadb.started"
fi
exit 0
