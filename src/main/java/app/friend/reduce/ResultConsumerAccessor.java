/*
 * Accessor for the result callback stored in a shared FriendReduceState, letting the registry read
 * or replace the ValueConsumer that receives the remove outcome.
 */
package app.friend.reduce;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import callback.ValueConsumer;

public class ResultConsumerAccessor extends Accessor {
    public final FriendReduceProvider provider;
    public final FriendReduceState state;


    @Override
    public Object get() {
        return state.resultConsumer;
    }

    @Override
    public void set(Object o) {
        // A non-ValueConsumer fails here; the Boolean type argument is not checked at runtime.
        state.resultConsumer = (ValueConsumer<Boolean>) o;
    }

    public ResultConsumerAccessor(FriendReduceProvider provider, FriendReduceState state) {
        this.provider = provider;
        this.state = state;
    }
}
