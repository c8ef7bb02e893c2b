package tw.quadeno.eyedow;

/**
 * Use to manage a group of EyedowService instances.
 */

public interface EyedowGroup {
    void add(EyedowService eyedow);

    /**
     * Entries are addressed by their class, not by instance.
     */
    void remove(Class<? extends EyedowService> eyedowClass);

    EyedowService get(Class<? extends EyedowService> eyedowClass);
}
