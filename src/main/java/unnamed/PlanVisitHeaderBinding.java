/*
 * Holds the plan-your-visit header's views as untyped Object fields plus an int kind, all set once
 * by the constructor. It has no bind method and does not implement ViewBinding, so callers cast
 * each field to its view type.
 */
package unnamed;

/** View binding of the plan-your-visit header (item_location_plan_visit_header): primary is the row, the views follow in order. */
public final class PlanVisitHeaderBinding {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final Object senary;
    public final Object septenary;

    public PlanVisitHeaderBinding(Object primary, Object secondary, Object tertiary, Object quaternary, Object quinary,
            Object senary, Object septenary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.senary = senary;
        this.septenary = septenary;
    }
}
