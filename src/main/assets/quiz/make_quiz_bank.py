# Makes quiz_bank.db, the bundled quiz bank that QuizBankStore copies from the assets: the meta,
# bank, question and seen tables its SQL reads, and two small banks of questions.
# Run: python3 make_quiz_bank.py (writes quiz_bank.db beside this file; bump quiz_bank.version).
import json, os, sqlite3

BANKS = {
    "math": ("Arithmetic", [
        ("easy", "What is 3 + 4?", ["6", "7", "8"], [1], "3 + 4 = 7."),
        ("easy", "What is 10 - 6?", ["4", "5", "6"], [0], "10 - 6 = 4."),
        ("medium", "What is 6 x 7?", ["36", "42", "48", "49"], [1], "6 x 7 = 42."),
        ("medium", "Which numbers are even?", ["12", "15", "20", "33"], [0, 2], "Even numbers end in 0, 2, 4, 6 or 8."),
        ("hard", "What is 144 / 12?", ["11", "12", "14"], [1], "12 x 12 = 144."),
        ("hard", "What is 25 x 4 - 30?", ["60", "70", "80"], [1], "25 x 4 = 100, and 100 - 30 = 70."),
    ]),
    "geo": ("Geography", [
        ("easy", "What is the capital of France?", ["Paris", "Rome", "Madrid"], [0], "Paris is the capital of France."),
        ("easy", "Which is the largest ocean?", ["Atlantic", "Indian", "Pacific"], [2], "The Pacific is the largest ocean."),
        ("medium", "On which continent is Egypt?", ["Asia", "Africa", "Europe"], [1], "Egypt is in the north-east of Africa."),
        ("medium", "Which of these are countries in South America?", ["Peru", "Kenya", "Chile", "Norway"], [0, 2], "Peru and Chile are in South America."),
        ("hard", "What is the capital of Australia?", ["Sydney", "Canberra", "Melbourne"], [1], "Canberra is the capital of Australia."),
        ("hard", "Which river flows through Vienna?", ["Rhine", "Danube", "Elbe"], [1], "The Danube flows through Vienna."),
    ]),
}
GRADE = {"math": "3", "geo": "4"}
js = lambda v: json.dumps(v, separators=(",", ":"))

path = os.path.join(os.path.dirname(os.path.abspath(__file__)), "quiz_bank.db")
if os.path.exists(path):
    os.remove(path)
db = sqlite3.connect(path)
db.execute("PRAGMA page_size=1024")
db.executescript("""
CREATE TABLE meta(key TEXT PRIMARY KEY, value TEXT NOT NULL);
CREATE TABLE bank(id TEXT PRIMARY KEY, name TEXT NOT NULL, count INTEGER NOT NULL);
CREATE TABLE question(
    uid TEXT PRIMARY KEY, bank_id TEXT NOT NULL, question_id TEXT NOT NULL, prompt TEXT NOT NULL,
    options TEXT NOT NULL, answer_indices TEXT NOT NULL, explanation TEXT NOT NULL DEFAULT '',
    subject TEXT NOT NULL DEFAULT '', grade TEXT NOT NULL DEFAULT '', difficulty TEXT NOT NULL,
    type TEXT NOT NULL DEFAULT 'single', points INTEGER NOT NULL DEFAULT 1,
    time_limit_sec INTEGER, recommended_time_sec INTEGER, scope_grade INTEGER,
    scope_semester INTEGER, scope_subject TEXT, scope_textbook TEXT, scope_type TEXT,
    extra TEXT NOT NULL DEFAULT '{}');
CREATE TABLE seen(profile_id TEXT NOT NULL, uid TEXT NOT NULL, at_ms INTEGER NOT NULL,
    PRIMARY KEY(profile_id, uid));
INSERT INTO meta VALUES('schema_version', '1');
""")
for bank_id, (name, questions) in BANKS.items():
    db.execute("INSERT INTO bank VALUES(?,?,?)", (bank_id, name, len(questions)))
    for n, (difficulty, prompt, options, answers, explanation) in enumerate(questions, 1):
        qid = "%s%02d" % (bank_id, n)
        db.execute("INSERT INTO question(uid,bank_id,question_id,prompt,options,answer_indices,"
                   "explanation,subject,grade,difficulty,type) VALUES(?,?,?,?,?,?,?,?,?,?,?)",
                   (bank_id + ":" + qid, bank_id, qid, prompt, js(options), js(answers),
                    explanation, name, GRADE[bank_id], difficulty,
                    "multiple" if len(answers) > 1 else "single"))
db.commit()
db.execute("VACUUM")
db.close()
