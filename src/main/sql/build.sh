#!/bin/bash
# Builds src/main/assets/<name>.db from each src/main/sql/<name>.sql with the sqlite3 CLI.
set -e
cd "$(dirname "$0")"
mkdir -p ../assets
for sql in *.sql; do
  db=../assets/${sql%.sql}.db
  rm -f "$db"
  sqlite3 "$db" < "$sql"
done
