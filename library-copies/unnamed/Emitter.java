/*
 * Interface for emitters addressed by js3 locations; fork derives a further emitter from an ae0
 * operation.
 */
package unnamed;

public interface Emitter {
    Emitter fork(ae0 op, js3 location);

    void flush();

    void write(js3 location, Object value);

    void visit(js3 location, de0 visitor);

    yz2 lookup(js3 name);

    void assign(js3 lhs, ae0 op, js3 rhs);
}
