-- Hadith database (hadis.db). txt may hold sub-references "{text=subId|}" to hadis_sub; a meaning's
-- notes start at the marker "ر.ك". The hadith of the day is the least shown one; showed_count and
-- notified_at (julian day) change each time one is notified.
CREATE TABLE hadis (id_hadis INTEGER PRIMARY KEY, title TEXT NOT NULL, txt TEXT NOT NULL, mean TEXT NOT NULL, paganum TEXT NOT NULL, showed_count INTEGER NOT NULL DEFAULT 0, notified_at REAL);
CREATE TABLE hadis_sub (id INTEGER PRIMARY KEY, txt TEXT NOT NULL);

INSERT INTO hadis (id_hadis, title, txt, mean, paganum) VALUES
  (1, 'ارزش دانش', 'قالَ رَسولُ اللّٰهِ: طَلَبُ الْعِلْمِ فَریضَةٌ {العلم=1|} عَلی کُلِّ مُسْلِمٍ', 'جستجوی دانش بر هر مسلمانی واجب است.', '12'),
  (2, 'مادر', 'اَلْجَنَّةُ تَحْتَ اَقْدامِ الْاُمَّهاتِ', 'بهشت زیر پای مادران است. ر.ك: کتاب نمونه، ص ۴۵', '30'),
  (3, 'خاموشی', 'عنه عليه السلام : اَلصَّمْتُ زَیْنٌ لِلْعالِمِ', 'خاموشی زینت دانشمند است.', '41');

INSERT INTO hadis_sub (id, txt) VALUES
  (1, 'مقصود از دانش، شناخت دین است.');
INSERT INTO hadis (id_hadis, title, txt, mean, paganum) VALUES
  (4, 'خرد', 'اَلْعَقْلُ {العقل=2|} حِفْظُ التَّجارِبِ {التجارب=3|}', 'خرد، نگهداری تجربه‌هاست.', '52');
INSERT INTO hadis_sub (id, txt) VALUES (2, 'خرد، نیروی شناخت نیک و بد است.'), (3, 'تجربه‌ها آموخته‌های زندگی‌اند.');
