/*
 * Contract for loading student proficiency into a ProficiencyView.
 */
package app.proficiency;

import app.session.SessionContract;

public interface ProficiencyContract extends SessionContract<Object> {
    void loadProficiency(ProficiencyView view);
}
