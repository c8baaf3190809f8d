/*
 * Readable value whose result comes from a producer wrapped in an Initializer and handed to
 * LazyFactory. How often the producer runs is up to the lazy it builds.
 */
package app.state;

import base.LazyValue;
import functions.Func0;
import lambdas.LambdaBase;
import lazies.LazyFactory;

public final class LazyValueHolder<T> implements  ReadableValue<T>{

    public final LazyValue lazy;

    public LazyValueHolder(Func0<? extends T> valueProducer) {
        this.lazy = LazyFactory.create(new Initializer(valueProducer));
    }

    @Override
    public T getValue() {
        return (T) this.lazy.getValue();
    }

    public static final class Initializer extends LambdaBase implements Func0 {
        public final Func0 delegate;

        public Initializer(Func0 producer) {
            super(0);
            this.delegate = producer;
        }

        @Override
        public final Object invoke() {
            Func0 producer = this.delegate;
            if (producer == null) {
                return null;
            }
            return producer.invoke();
        }
    }
}
