// Stand-in for firebase-jobdispatcher's Job and its builder.
package com.firebase.jobdispatcher;

public final class Job implements JobParameters {
    public final Class<? extends JobService> service;
    public final String tag;
    public final boolean recurring;
    public final Trigger trigger;
    public final RetryStrategy retryStrategy;
    public final int lifetime;
    public final int[] constraints;

    private Job(Builder builder) {
        service = builder.service;
        tag = builder.tag;
        recurring = builder.recurring;
        trigger = builder.trigger;
        retryStrategy = builder.retryStrategy;
        lifetime = builder.lifetime;
        constraints = builder.constraints;
    }

    @Override
    public String getTag() {
        return tag;
    }

    public static final class Builder {
        private Class<? extends JobService> service;
        private String tag;
        private boolean recurring;
        private Trigger trigger;
        private RetryStrategy retryStrategy;
        private int lifetime;
        private int[] constraints = new int[0];

        Builder() {
        }

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        public Builder setTrigger(Trigger trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder setRetryStrategy(RetryStrategy retryStrategy) {
            this.retryStrategy = retryStrategy;
            return this;
        }

        public Builder setLifetime(int lifetime) {
            this.lifetime = lifetime;
            return this;
        }

        public Builder setConstraints(int... constraints) {
            this.constraints = constraints;
            return this;
        }

        /**
         * Builds without any check, unlike the library, whose builder throws a ValidationException
         * when, for example, the tag or service is missing.
         */
        public Job build() {
            return new Job(this);
        }
    }
}
