/*
 * Relays each subscriber callback to a set of observers by handing dispatch a lambda that makes
 * the same call on one listener, with the argument captured unchanged.
 */
package unnamed;

import java.util.Set;

public final class SubscriberAdapter extends SubscriberBase
    implements SubscriberCallbacks
{

    public SubscriberAdapter( Set listeners )
    {
        super( listeners );
    }

    @Override
    public final void onNext( final NamedEvent name )
    {
        dispatch( ( Observer listener ) ->
        {
            listener.onNext( name );
        } );
    }

    @Override
    public final void onCompleted()
    {
        dispatch( ( Observer listener ) ->
        {
            listener.onCompleted();
        } );
    }

    @Override
    public final void onFailure( final FailureInfo throwable )
    {
        dispatch( ( Observer listener ) ->
        {
            listener.onFailure( throwable );
        } );
    }

}
