-- Makes the sample database that the app ships zipped as degrammar.zip, in this folder:
--   sqlite3 degrammar < degrammar.sql && zip -X degrammar.zip degrammar && rm degrammar
-- degrammar: grammar entries by SectionCatalog id, content as plain UTF-8.
-- practice: one question a row; _id as LevelCatalog topic ids, g2 a parent group, n a section.
CREATE TABLE degrammar (_ID INTEGER PRIMARY KEY, name TEXT, content BLOB);
INSERT INTO degrammar VALUES
 (0, 'Overview of the Tenses', CAST('German has six tenses: present, present perfect, simple past, past perfect, future and future perfect.' AS BLOB)),
 (1, 'Present Tense', CAST('The present tense describes what happens now: Ich lerne Deutsch.' AS BLOB)),
 (2, 'Present Perfect', CAST('The present perfect is formed with haben or sein and the past participle: Ich habe gelernt.' AS BLOB)),
 (3, 'Simple Past', CAST('The simple past is used mostly in writing: Ich lernte.' AS BLOB));

CREATE TABLE practice (_id INTEGER PRIMARY KEY, g2 INTEGER, n TEXT, isdone INTEGER DEFAULT 0, question TEXT, answer TEXT);
INSERT INTO practice (_id, g2, n, question, answer) VALUES
 (4, 1, 'Artikel', '___ Tisch ist neu. (der, die, das)', 'Der'),
 (5, 1, 'Verben', 'Ich ___ gestern Fußball gespielt. (haben)', 'habe'),
 (6, 1, 'Verben', 'Ich ___ heute nicht kommen. (können)', 'kann'),
 (7, 1, 'Fragen', '___ wohnst du? In Berlin. (wo, wer, was)', 'Wo'),
 (8, 2, 'Imperativ', '___ bitte langsam! (sprechen, du)', 'Sprich'),
 (9, 2, 'Pronomen', 'Das ist Anna. ___ kommt aus Wien.', 'Sie');
