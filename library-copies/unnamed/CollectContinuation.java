/*
 * Continuation for a suspended collect call. invokeSuspend stores the resumed result and sets the
 * top bit of label. It then re-enters flow.collect with itself and a null collector.
 */
package unnamed;

public final class CollectContinuation extends nr0 {
    public j35 spilled;
    public Object result;
    public int label;
    public final mr1 flow;

    public CollectContinuation(mr1 flow, lr0 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
