/*
 * Immutable holder for a draft's bank id, prompt, options, answers, explanation and three tags,
 * with equality over all eight fields. The constructor keeps the exact collections passed in, so
 * later changes to them change this draft's equality and hash.
 */
package app.quiz;

import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class QuizDraft {
  public final String bankId;
  public final String prompt;
  /**
   * Raw List whose equality is order-sensitive, so the same options in another order make two
   * drafts unequal.
   */
  public final List<String> options;
  /**
   * Raw Set whose equality ignores element order, by the Set contract.
   */
  public final Set answers;
  public final String explanation;
  public final String subject;
  public final String grade;
  public final String difficulty;

  public QuizDraft(String bankId, String prompt, List options, Set answers, String explanation, String subject, String grade, String difficulty) {
    this.bankId = bankId;
    this.prompt = prompt;
    this.options = options;
    this.answers = answers;
    this.explanation = explanation;
    this.subject = subject;
    this.grade = grade;
    this.difficulty = difficulty;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof QuizDraft)) return false;
    QuizDraft otherDraft = (QuizDraft) other;
    // Objects.equals treats two nulls as equal, so equals accepts null fields.
    if (!Objects.equals(bankId, otherDraft.bankId)) return false;
    if (!Objects.equals(prompt, otherDraft.prompt)) return false;
    if (!Objects.equals(options, otherDraft.options)) return false;
    if (!Objects.equals(answers, otherDraft.answers)) return false;
    if (!Objects.equals(explanation, otherDraft.explanation)) return false;
    if (!Objects.equals(subject, otherDraft.subject)) return false;
    if (!Objects.equals(grade, otherDraft.grade)) return false;
    return Objects.equals(difficulty, otherDraft.difficulty);
  }

  @Override
  public int hashCode() {
    // Objects.hashCode maps a null field to 0, so null fields hash consistently with equals.
    int result = Objects.hashCode(bankId);
    result = 31 * result + Objects.hashCode(prompt);
    result = 31 * result + Objects.hashCode(options);
    result = 31 * result + Objects.hashCode(answers);
    result = 31 * result + Objects.hashCode(explanation);
    result = 31 * result + Objects.hashCode(subject);
    result = 31 * result + Objects.hashCode(grade);
    result = 31 * result + Objects.hashCode(difficulty);
    return result;
  }

  @Override
  public String toString() {
    return "QuizDraft(bankId=" + bankId + ", prompt=" + prompt + ", options=" + options + ", answers=" + answers + ", explanation=" + explanation + ", subject=" + subject + ", grade=" + grade + ", difficulty=" + difficulty + ")";
  }

}
