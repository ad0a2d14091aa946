#!/usr/bin/env bash
# Starts the backend stand-in: MariaDB (if it isn't running; as root), the schema (schema.sql and
# the schema-*.sql beside it, into a fresh database on every start), then the server (if its port
# isn't answering), waiting for each. stop.sh stops what this started. May be set from outside:
# NORVEZA_PORT (30001), NORVEZA_DB (norveza), SERVER_CP (the server's class path; default
# target/classes + target/server-cp.txt from the Maven build), RUN_DIR (where server.log,
# server.pid and mariadb.started go; default target).
set -euo pipefail
cd "$(dirname "$0")/../.."
PORT=${NORVEZA_PORT:-30001}
RUN_DIR=${RUN_DIR:-target}
mkdir -p "$RUN_DIR"

wait_for() { # wait_for WHAT COMMAND...
    local what=$1
    shift
    for _ in $(seq 60); do
        "$@" >/dev/null 2>&1 && return 0
        sleep 0.5
    done
    echo "$what did not come up" >&2
    return 1
}
port_open() { (exec 3<>"/dev/tcp/127.0.0.1/$PORT") 2>/dev/null; }

if ! mysqladmin ping >/dev/null 2>&1; then
    service mariadb start >/dev/null 2>&1 || (nohup mysqld_safe >/dev/null 2>&1 &)
    wait_for MariaDB mysqladmin ping
    touch "$RUN_DIR/mariadb.started"
fi
DB=${NORVEZA_DB:-norveza}
mysql -e "DROP DATABASE IF EXISTS \`$DB\`; CREATE DATABASE \`$DB\` CHARACTER SET utf8mb4 COLLATE utf8mb4_general_ci"
cat stubs/server/schema.sql $(ls stubs/server/schema-*.sql 2>/dev/null) | mysql "$DB"

if ! port_open; then
    CP=${SERVER_CP:-target/classes:$(cat target/server-cp.txt)}
    nohup java -cp "$CP" -Dnorveza.port="$PORT" \
        -Dnorveza.db.url="jdbc:mariadb://127.0.0.1:3306/$DB" norveza.server.BackendServer > "$RUN_DIR/server.log" 2>&1 &
    echo $! > "$RUN_DIR/server.pid"
    wait_for "The backend stand-in (see $RUN_DIR/server.log)" port_open
fi
echo "backend stand-in: http://127.0.0.1:$PORT/app/"
