/*
 * Immutable record of an entry's identity (uid, bankId), content (prompt, options, answers,
 * explanation), tags (subject, grade, difficulty) and two flags, with full value equality. Two
 * entries are equal only when all eleven fields match, including uid and both flags. The
 * constructor stores the given collections directly, so a caller still holding them can change
 * this entry's equality and hash.
 */
package app.quiz;

import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class QuizEntry {
  public final String uid;
  public final String bankId;
  public final String prompt;
  public final List options;
  public final Set answers;
  public final String explanation;
  public final String subject;
  public final String grade;
  public final String difficulty;
  /**
   * Stored as given; nothing here checks it against the size of answers.
   */
  public final boolean multiple;
  public final boolean builtin;

  public QuizEntry(String uid, String bankId, String prompt, List options, Set answers, String explanation, String subject, String grade, String difficulty, boolean multiple, boolean builtin) {
    this.uid = uid;
    this.bankId = bankId;
    this.prompt = prompt;
    this.options = options;
    this.answers = answers;
    this.explanation = explanation;
    this.subject = subject;
    this.grade = grade;
    this.difficulty = difficulty;
    this.multiple = multiple;
    this.builtin = builtin;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof QuizEntry)) return false;
    QuizEntry otherEntry = (QuizEntry) other;
    // Compared with Objects.equals, so null on both sides counts as a match for each reference
    // field.
    if (!Objects.equals(uid, otherEntry.uid)) return false;
    if (!Objects.equals(bankId, otherEntry.bankId)) return false;
    if (!Objects.equals(prompt, otherEntry.prompt)) return false;
    if (!Objects.equals(options, otherEntry.options)) return false;
    if (!Objects.equals(answers, otherEntry.answers)) return false;
    if (!Objects.equals(explanation, otherEntry.explanation)) return false;
    if (!Objects.equals(subject, otherEntry.subject)) return false;
    if (!Objects.equals(grade, otherEntry.grade)) return false;
    if (!Objects.equals(difficulty, otherEntry.difficulty)) return false;
    if (multiple != otherEntry.multiple) return false;
    return builtin == otherEntry.builtin;
  }

  @Override
  public int hashCode() {
    // All nine reference fields are dereferenced and must be non-null for hashing; fields are
    // folded in declaration order with multiplier 31, so reordering these lines changes every
    // hash.
    int result = uid.hashCode();
    result = 31 * result + bankId.hashCode();
    result = 31 * result + prompt.hashCode();
    result = 31 * result + options.hashCode();
    result = 31 * result + answers.hashCode();
    result = 31 * result + explanation.hashCode();
    result = 31 * result + subject.hashCode();
    result = 31 * result + grade.hashCode();
    result = 31 * result + difficulty.hashCode();
    // Booleans contribute 1231 or 1237, matching Boolean.hashCode.
    result = 31 * result + (multiple ? 1231 : 1237);
    result = 31 * result + (builtin ? 1231 : 1237);
    return result;
  }

  @Override
  public String toString() {
    return "QuizEntry(uid=" + uid + ", bankId=" + bankId + ", prompt=" + prompt + ", options=" + options + ", answers=" + answers + ", explanation=" + explanation + ", subject=" + subject + ", grade=" + grade + ", difficulty=" + difficulty + ", multiple=" + multiple + ", builtin=" + builtin + ")";
  }

}
