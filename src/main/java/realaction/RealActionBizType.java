package realaction;

/** The business a page's real-action reports belong to; a presenter gets it by injection. */
public class RealActionBizType {
}
