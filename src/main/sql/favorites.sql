-- Favourites database (favorites.db): the pages the user starred, by index id (fehrest_id).
CREATE TABLE bookmarks (id INTEGER PRIMARY KEY, fehrest_id INTEGER NOT NULL, title TEXT NOT NULL, audio_type INTEGER NOT NULL DEFAULT 0);
