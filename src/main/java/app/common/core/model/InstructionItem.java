package app.common.core.model;

/**
 * One line of the instructions shown before an exam starts.
 */
public class InstructionItem {

    /**
     * The finished text of the line, with any numbers already filled in.
     */
    public String title;

    public InstructionItem(String title) {
        this.title = title;
    }
}
