// Stand-in for the ShowcaseView guide library, which no registry serves here: where the guide's
// text box sits across the screen. center: centred horizontally.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum Gravity {
    center
}
