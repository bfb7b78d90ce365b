-- Daily hadith database (daily_hadis.db): one record per Solar Hijri day (tarikh, yyyy/MM/dd) of the
-- hadith shown that day (idAyah = hadis.id_hadis in hadis.db), with its texts as shown.
CREATE TABLE daily_hadis (id INTEGER PRIMARY KEY, idAyah INTEGER NOT NULL, tarikh TEXT NOT NULL, txt TEXT NOT NULL, mean TEXT NOT NULL, title TEXT NOT NULL, sub TEXT NOT NULL);
