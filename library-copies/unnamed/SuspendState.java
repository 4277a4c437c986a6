/*
 * Stores the value it is resumed with, sets the sign bit of label, then calls the owner's e with
 * two nulls and itself and returns that call's result.
 */
package unnamed;

public final class SuspendState extends nr0 {
    public boolean Z$0;
    public Object result;
    public int label;
    public final na4 this$0;

    public SuspendState(na4 owner, nr0 completion) {
        this.this$0 = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object e = this.this$0.e(null, null, this);
        return e;
    }
}
