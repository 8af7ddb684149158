package app.proficiency;

import com.sollador.cloud.responsemodel.SolladorAppStudentProficiencyResponse;

import app.common.ResultListener;

import java.util.List;

/**
 * Defines the operations for showing the Student Proficiency/Progress.
 */
public interface ProficiencyView extends ResultListener {

	// Show message.
	void showMessage(String message);

	// Show Student Proficiencies.
	void showProficiencies(ProficiencyView progressView, List<? extends SolladorAppStudentProficiencyResponse> progressList);
}
