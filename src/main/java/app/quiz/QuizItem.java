/*
 * Immutable record of a quiz item with two identifiers (uid and itemId), a bank, prompt, options,
 * answers, explanation, three tags, a multiple flag and two optional second counts. Equality
 * compares all thirteen fields, including the two time values, and hashCode mixes them in
 * declaration order with multiplier 31. Collections are kept as passed, not copied.
 */
package app.quiz;

import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class QuizItem {
  public final String uid;
  public final String itemId;
  public final String bankId;
  public final String prompt;
  public final List options;
  public final Set answers;
  public final String explanation;
  public final String difficulty;
  public final String subject;
  public final String grade;
  public final boolean multiple;
  /**
   * Boxed so they may be null; equals and hashCode both accept null for these two.
   */
  public final Integer timeLimitSec;
  public final Integer recommendedTimeSec;

  /**
   * Parameter order puts difficulty before subject and grade, unlike the QuizEntry constructor, so
   * copying arguments between the two needs care.
   */
  public QuizItem(String uid, String itemId, String bankId, String prompt, List options, Set answers, String explanation, String difficulty, String subject, String grade, boolean multiple, Integer timeLimitSec, Integer recommendedTimeSec) {
    this.uid = uid;
    this.itemId = itemId;
    this.bankId = bankId;
    this.prompt = prompt;
    this.options = options;
    this.answers = answers;
    this.explanation = explanation;
    this.difficulty = difficulty;
    this.subject = subject;
    this.grade = grade;
    this.multiple = multiple;
    this.timeLimitSec = timeLimitSec;
    this.recommendedTimeSec = recommendedTimeSec;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof QuizItem)) return false;
    QuizItem otherItem = (QuizItem) other;
    if (!Objects.equals(uid, otherItem.uid)) return false;
    if (!Objects.equals(itemId, otherItem.itemId)) return false;
    if (!Objects.equals(bankId, otherItem.bankId)) return false;
    if (!Objects.equals(prompt, otherItem.prompt)) return false;
    if (!Objects.equals(options, otherItem.options)) return false;
    if (!Objects.equals(answers, otherItem.answers)) return false;
    if (!Objects.equals(explanation, otherItem.explanation)) return false;
    if (!Objects.equals(difficulty, otherItem.difficulty)) return false;
    if (!Objects.equals(subject, otherItem.subject)) return false;
    if (!Objects.equals(grade, otherItem.grade)) return false;
    if (multiple != otherItem.multiple) return false;
    // Objects.equals on Integer compares values, so two separately boxed 90s are equal even where
    // == would not be.
    if (!Objects.equals(timeLimitSec, otherItem.timeLimitSec)) return false;
    return Objects.equals(recommendedTimeSec, otherItem.recommendedTimeSec);
  }

  @Override
  public int hashCode() {
    // The ten reference fields before multiple are dereferenced and must be non-null; only the two
    // time fields are guarded.
    int result = uid.hashCode();
    result = 31 * result + itemId.hashCode();
    result = 31 * result + bankId.hashCode();
    result = 31 * result + prompt.hashCode();
    result = 31 * result + options.hashCode();
    result = 31 * result + answers.hashCode();
    result = 31 * result + explanation.hashCode();
    result = 31 * result + difficulty.hashCode();
    result = 31 * result + subject.hashCode();
    result = 31 * result + grade.hashCode();
    result = 31 * result + (multiple ? 1231 : 1237);
    // A null time hashes as 0, so null and Integer 0 give the same hash while equals still tells
    // them apart.
    result = 31 * result + (timeLimitSec == null ? 0 : timeLimitSec.hashCode());
    result = 31 * result + (recommendedTimeSec == null ? 0 : recommendedTimeSec.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // itemId is printed under the label id.
    return "QuizItem(uid=" + uid + ", id=" + itemId + ", bankId=" + bankId + ", prompt=" + prompt + ", options=" + options + ", answers=" + answers + ", explanation=" + explanation + ", difficulty=" + difficulty + ", subject=" + subject + ", grade=" + grade + ", multiple=" + multiple + ", timeLimitSec=" + timeLimitSec + ", recommendedTimeSec=" + recommendedTimeSec + ")";
  }

}
