-- Main database (mafatih.db): the book's index, its text pages, and the audio doas and surahs with
-- their reciters. Index names use the Arabic yeh (ي), the letter SearchActivity searches with.

-- The index. parent is the menu a row sits in; a row without children is a page. audio_type 1 marks
-- an audio page whose phrases sit under tblname; tartib orders a menu (for Ramadan days: the day).
-- molhagh marks the rows of the supplements menu (24881).
CREATE TABLE fehrest (
  id INTEGER PRIMARY KEY,
  parent INTEGER,
  name TEXT NOT NULL,
  audio_type INTEGER NOT NULL DEFAULT 0,
  tblname TEXT NOT NULL DEFAULT '',
  tartib INTEGER NOT NULL DEFAULT 0,
  molhagh INTEGER NOT NULL DEFAULT 0
);

-- Text pages (audio_type 0): phrases by page, translations by phrase id.
CREATE TABLE matn (id INTEGER PRIMARY KEY, parent_id INTEGER NOT NULL, text TEXT NOT NULL);
CREATE TABLE tarjomeh (id INTEGER PRIMARY KEY, text TEXT NOT NULL);

-- Audio items by table name; a surah's id is also its index id.
CREATE TABLE doaha (id INTEGER PRIMARY KEY, title TEXT NOT NULL, tbname TEXT NOT NULL, is_sureh INTEGER NOT NULL DEFAULT 0);
-- Their phrases; Tarjomeh "notranslation" marks a phrase shown as plain Persian text.
CREATE TABLE farazha (tbname TEXT NOT NULL, ID INTEGER NOT NULL, Matn TEXT NOT NULL, Tarjomeh TEXT NOT NULL, PRIMARY KEY (tbname, ID));
-- Ramadan-day doas by day (tartib), with the start time (ms) of each phrase in their one recording.
CREATE TABLE ramezan_days (tartib INTEGER NOT NULL, ID INTEGER NOT NULL, Matn TEXT NOT NULL, Tarjomeh TEXT NOT NULL, Starttime INTEGER NOT NULL, PRIMARY KEY (tartib, ID));

-- Reciters; pictures are assets/ghari/<folder>.png.
CREATE TABLE maddah (maddah_id TEXT PRIMARY KEY, fullName TEXT NOT NULL, folder TEXT NOT NULL);
-- Who recited what: one selected reciter per item, the voice file and its downloaded size.
CREATE TABLE doa_maddah (tbname TEXT NOT NULL, maddah_id TEXT NOT NULL, is_selected INTEGER NOT NULL DEFAULT 0, file_name TEXT NOT NULL, file_size INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (tbname, maddah_id));
-- Start time (ms) of phrase faraz_id (1-based) in a reciter's recording.
CREATE TABLE faraz_times (tbname TEXT NOT NULL, maddah_id TEXT NOT NULL, faraz_id INTEGER NOT NULL, faraz_start INTEGER NOT NULL, PRIMARY KEY (tbname, maddah_id, faraz_id));

INSERT INTO fehrest (id, parent, name, audio_type, tblname, tartib, molhagh) VALUES
  (3, NULL, 'مفاتيح الجنان', 0, '', 0, 0),
  (23894, 3, 'دعاها', 0, '', 1, 0),
  (24102, 3, 'اعمال سال', 0, '', 2, 0),
  (24582, 3, 'زيارات', 0, '', 3, 0),
  (4, 3, 'سوره‌هاي قرآن', 0, '', 4, 0),
  (24881, 3, 'ملحقات', 0, '', 5, 0),
  (24421, 23894, 'دعاي کميل', 1, 'komeil', 1, 0),
  (23895, 23894, 'دعاي توسل', 1, 'tavassol', 2, 0),
  (23896, 23894, 'دعاي عهد', 0, '', 3, 0),
  (24390, 24102, 'دعاهاي روزهاي ماه رمضان', 0, '', 1, 0),
  (24391, 24390, 'دعاي روز اول ماه رمضان', 1, 'ramezan_days', 1, 0),
  (24392, 24390, 'دعاي روز دوم ماه رمضان', 1, 'ramezan_days', 2, 0),
  (24103, 24102, 'اعمال شب قدر', 0, '', 2, 0),
  (24583, 24582, 'زيارت عاشورا', 1, 'ashura', 1, 0),
  (24584, 24582, 'زيارت امين الله', 0, '', 2, 0),
  (5, 4, 'سوره يس', 1, 'yasin', 1, 0),
  (6, 4, 'سوره واقعه', 1, 'vaqee', 2, 0),
  (7, 4, 'سوره الرحمن', 1, 'alrahman', 3, 0),
  (24882, 24881, 'باقيات صالحات', 0, '', 1, 1),
  (24883, 24882, 'نماز شب', 0, '', 1, 0),
  (24885, 24881, 'حرز امام جواد', 0, '', 2, 1);

INSERT INTO matn (id, parent_id, text) VALUES
  (1, 24103, 'غسل در این شب مستحب است.'),
  (2, 24103, 'اَللّٰهُمَّ اغْفِرْ لَنا'),
  (3, 24103, 'یا اَللّٰهُ یا رَحْمٰنُ'),
  (4, 24103, 'سَلامٌ هِیَ حَتّی مَطْلَعِ الْفَجْرِ'),
  (5, 24584, 'اَلسَّلامُ عَلَیْکَ یا اَمینَ اللّٰهِ'),
  (6, 24584, 'اَللّٰهُمَّ اجْعَلْ نَفْسی مُطْمَئِنَّةً'),
  (7, 23896, 'اَللّٰهُمَّ رَبَّ النّورِ الْعَظیمِ'),
  (8, 23896, 'این دعا را چهل صبح بخوانید.'),
  (9, 24883, 'نماز شب یازده رکعت است.'),
  (10, 24883, 'اَسْتَغْفِرُ اللّٰهَ رَبّی'),
  (11, 24885, 'بِسْمِ اللّٰهِ الرَّحْمٰنِ الرَّحیمِ');

INSERT INTO tarjomeh (id, text) VALUES
  (2, 'خدایا ما را بیامرز'),
  (3, 'ای خدا، ای بخشنده'),
  (4, 'این شب تا دمیدن صبح سلامت است'),
  (5, 'سلام بر تو ای امین خدا'),
  (6, 'خدایا جانم را آرام گردان'),
  (7, 'خدایا ای پروردگار نور بزرگ'),
  (10, 'از خدا، پروردگارم، آمرزش می‌خواهم'),
  (11, 'به نام خداوند بخشنده مهربان');

INSERT INTO doaha (id, title, tbname, is_sureh) VALUES
  (1, 'دعای کمیل بن زیاد', 'komeil', 0),
  (2, 'دعای توسل به چهارده معصوم', 'tavassol', 0),
  (8, 'زیارت عاشورای امام حسین', 'ashura', 0),
  (9, 'دعاهای روزهای ماه رمضان', 'ramezan_days', 0),
  (5, 'سوره یس', 'yasin', 1),
  (6, 'سوره واقعه', 'vaqee', 1),
  (7, 'سوره الرحمن', 'alrahman', 1);

INSERT INTO farazha (tbname, ID, Matn, Tarjomeh) VALUES
  ('komeil', 1, 'این دعا در شب‌های جمعه خوانده می‌شود.', 'notranslation'),
  ('komeil', 2, 'اَللّٰهُمَّ اِنّی اَسْئَلُکَ بِرَحْمَتِکَ', 'خدایا از تو به رحمتت درخواست می‌کنم'),
  ('komeil', 3, 'اَللّٰهُمَّ اغْفِرْ لِیَ الذُّنوبَ', 'خدایا گناهانم را بیامرز'),
  ('komeil', 4, 'یا رَبِّ یا رَبِّ یا رَبِّ', 'ای پروردگار من، ای پروردگار من، ای پروردگار من'),
  ('tavassol', 1, 'اَللّٰهُمَّ اِنّی اَسْئَلُکَ وَ اَتَوَجَّهُ اِلَیْکَ', 'خدایا از تو می‌خواهم و به سوی تو رو می‌کنم'),
  ('tavassol', 2, 'یا وَجیهاً عِنْدَ اللّٰهِ', 'ای آبرومند نزد خدا'),
  ('ashura', 1, 'اَلسَّلامُ عَلَیْکَ یا اَباعَبْدِاللّٰهِ', 'سلام بر تو ای اباعبدالله'),
  ('ashura', 2, 'اَلسَّلامُ عَلَیْکَ یَابْنَ رَسولِ اللّٰهِ', 'سلام بر تو ای فرزند رسول خدا'),
  ('ashura', 3, 'سپس صد مرتبه بگو:', 'notranslation'),
  ('yasin', 1, 'بِسْمِ اللّٰهِ الرَّحْمٰنِ الرَّحیمِ', 'به نام خداوند بخشنده مهربان'),
  ('yasin', 2, 'یس', 'یا، سین'),
  ('yasin', 3, 'وَالْقُرْآنِ الْحَکیمِ', 'سوگند به قرآن حکمت‌آموز'),
  ('vaqee', 1, 'بِسْمِ اللّٰهِ الرَّحْمٰنِ الرَّحیمِ', 'به نام خداوند بخشنده مهربان'),
  ('vaqee', 2, 'اِذا وَقَعَتِ الْواقِعَةُ', 'آنگاه که آن واقعه رخ دهد'),
  ('alrahman', 1, 'بِسْمِ اللّٰهِ الرَّحْمٰنِ الرَّحیمِ', 'به نام خداوند بخشنده مهربان'),
  ('alrahman', 2, 'اَلرَّحْمٰنُ', 'خدای رحمان'),
  ('alrahman', 3, 'عَلَّمَ الْقُرْآنَ', 'قرآن را آموخت');

INSERT INTO ramezan_days (tartib, ID, Matn, Tarjomeh, Starttime) VALUES
  (1, 1, 'دعای روز اول', 'notranslation', 0),
  (1, 2, 'اَللّٰهُمَّ تَقَبَّلْ صِیامی فیهِ', 'خدایا روزه‌ام را در این روز بپذیر', 3000),
  (1, 3, 'یا اِلٰهَ الْعالَمینَ', 'ای معبود جهانیان', 7000),
  (2, 1, 'دعای روز دوم', 'notranslation', 0),
  (2, 2, 'اَللّٰهُمَّ قَرِّبْنی فیهِ اِلی مَرْضاتِکَ', 'خدایا مرا در این روز به خشنودی‌ات نزدیک کن', 2500);

INSERT INTO maddah (maddah_id, fullName, folder) VALUES
  ('4', 'محمد رضایی', 'rezaei'),
  ('8', 'سید قاسم موسوی قهار', 'ghahhar'),
  ('19', 'علی کریمی', 'karimi'),
  ('nashenas', 'ناشناس', 'nashenas');

INSERT INTO doa_maddah (tbname, maddah_id, is_selected, file_name) VALUES
  ('komeil', '8', 1, 'komeil'),
  ('komeil', '19', 0, 'komeil_karimi'),
  ('tavassol', 'nashenas', 1, 'tavassol'),
  ('ashura', '19', 1, 'ashura'),
  ('ashura', '8', 0, 'ashura'),
  ('ramez1', '8', 1, 'ramez1'),
  ('ramez2', '8', 1, 'ramez2'),
  ('yasin', '4', 1, 'yasin'),
  ('vaqee', '4', 1, 'vaqee'),
  ('alrahman', '4', 1, 'alrahman'),
  ('alrahman', '19', 0, 'alrahman');

INSERT INTO faraz_times (tbname, maddah_id, faraz_id, faraz_start) VALUES
  ('komeil', '8', 1, 0), ('komeil', '8', 2, 4000), ('komeil', '8', 3, 9000), ('komeil', '8', 4, 15000),
  ('komeil', '19', 1, 0), ('komeil', '19', 2, 3500), ('komeil', '19', 3, 8000), ('komeil', '19', 4, 12500),
  ('tavassol', 'nashenas', 1, 0), ('tavassol', 'nashenas', 2, 5000),
  ('ashura', '19', 1, 0), ('ashura', '19', 2, 4500), ('ashura', '19', 3, 9500),
  ('ashura', '8', 1, 0), ('ashura', '8', 2, 5000), ('ashura', '8', 3, 10000),
  ('yasin', '4', 1, 0), ('yasin', '4', 2, 3000), ('yasin', '4', 3, 5000),
  ('vaqee', '4', 1, 0), ('vaqee', '4', 2, 3000),
  ('alrahman', '4', 1, 0), ('alrahman', '4', 2, 3000), ('alrahman', '4', 3, 5500),
  ('alrahman', '19', 1, 0), ('alrahman', '19', 2, 2500), ('alrahman', '19', 3, 4500);

-- A supplement that sits under the ziarat and is listed in 24881 too.
INSERT INTO fehrest (id, parent, name, audio_type, tblname, tartib, molhagh) VALUES (24585, 24582, 'زيارت وارث', 0, '', 3, 1);
INSERT INTO matn (parent_id, text) VALUES (24585, 'اَلسَّلامُ عَلَیْکَ یا وارِثَ آدَمَ صَفْوَةِ اللّٰهِ');
