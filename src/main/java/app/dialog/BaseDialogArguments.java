/*
 * Abstract base that the dialog argument classes extend; it adds no members.
 */
package app.dialog;

public abstract class BaseDialogArguments implements DialogArguments {
}
