/*
 * Immutable description of a quiz's source and scope: bank, subject and grade, plus an optional
 * scope grade, semester, textbook and type. Every field may be null. equals compares the fields
 * pairwise with null-tolerant checks, and hashCode counts a null field as 0, so two scopes with
 * the same nulls are equal and hash alike.
 */
package app.coins;

import checks.NullChecks;

import common.ObjectSupport;

public final class QuizScope {
    public final String bankId, subject, grade, scopeTextbook, scopeType;
    /**
     * Boxed so that a missing grade or semester stays null rather than becoming 0; equals treats
     * null and 0 as different.
     */
    public final Integer scopeGrade, scopeSemester;
    public QuizScope(String bankId, String subject, String grade, Integer scopeGrade, Integer scopeSemester, String scopeTextbook, String scopeType) { this.bankId=bankId; this.subject=subject; this.grade=grade; this.scopeGrade=scopeGrade; this.scopeSemester=scopeSemester; this.scopeTextbook=scopeTextbook; this.scopeType=scopeType; }
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof QuizScope)) return false;
		QuizScope quizScope = (QuizScope) obj;
		if (NullChecks.areEqual(this.bankId, quizScope.bankId) && NullChecks.areEqual(this.subject, quizScope.subject) && NullChecks.areEqual(this.grade, quizScope.grade) && NullChecks.areEqual(this.scopeGrade, quizScope.scopeGrade) && NullChecks.areEqual(this.scopeSemester, quizScope.scopeSemester) && NullChecks.areEqual(this.scopeTextbook, quizScope.scopeTextbook) && NullChecks.areEqual(this.scopeType, quizScope.scopeType)) {
			return true;
		}
		return false;
	}
	@Override
	public final int hashCode() {
		String bank = this.bankId;
		// Fields are mixed in constructor order as (h + field) × 31, so reordering them changes
		// hash values but not equality.
		int iHashCode = (bank == null ? 0 : bank.hashCode()) * 31;
		String subjectValue = this.subject;
		int iHashCode2 = (iHashCode + (subjectValue == null ? 0 : subjectValue.hashCode())) * 31;
		String gradeValue = this.grade;
		int iHashCode3 = (iHashCode2 + (gradeValue == null ? 0 : gradeValue.hashCode())) * 31;
		Integer gradeNumber = this.scopeGrade;
		int iHashCode4 = (iHashCode3 + (gradeNumber == null ? 0 : gradeNumber.hashCode())) * 31;
		Integer semester = this.scopeSemester;
		int iHashCode5 = (iHashCode4 + (semester == null ? 0 : semester.hashCode())) * 31;
		String textbook = this.scopeTextbook;
		int iHashCode6 = (iHashCode5 + (textbook == null ? 0 : textbook.hashCode())) * 31;
		String type = this.scopeType;
		return iHashCode6 + (type != null ? type.hashCode() : 0);
	}
	@Override
	public final String toString() {
		StringBuilder sbG = ObjectSupport.builderOf("QuizScope(bankId=", this.bankId, ", subject=", this.subject, ", grade=");
		sbG.append(this.grade);
		sbG.append(", scopeGrade=");
		sbG.append(this.scopeGrade);
		sbG.append(", scopeSemester=");
		sbG.append(this.scopeSemester);
		sbG.append(", scopeTextbook=");
		sbG.append(this.scopeTextbook);
		sbG.append(", scopeType=");
		sbG.append(this.scopeType);
		sbG.append(")");
		return sbG.toString();
	}
}
