// Stand-in for the ShowcaseView guide library, which no registry serves here: what closes a
// guide bubble. anywhere: a tap anywhere on the overlay; targetView: a tap on the highlighted
// view, which also performs that view's click.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum DismissType {
    anywhere,
    targetView
}
