/*
 * Holds three identical lookup tables that turn RequestState ordinals into switch case numbers:
 * IN_PROGRESS is 1, SUCCESS is 2 and ERROR is 3.
 */
package com.caltavik.android.login.password;

// Ordinal lookup tables for switches over RequestState.
public final class PasswordStateSwitchMap {
   public static final int[] $SwitchMap$com$caltavik$android$login$password$RequestState = new int[RequestState.values().length];
   /**
    * This table and the next are final but are filled in the static block below, after the first
    * table.
    */
   public static final int[] $SwitchMap$com$caltavik$android$login$password$RequestState$;
   public static final int[] $SwitchMap$com$caltavik$android$login$password$RequestState$$;

   static {
      // Each constant is read once into a local and reused for all three tables.
      RequestState inProgress = RequestState.IN_PROGRESS;
      $SwitchMap$com$caltavik$android$login$password$RequestState[inProgress.ordinal()] = 1;
      RequestState success = RequestState.SUCCESS;
      $SwitchMap$com$caltavik$android$login$password$RequestState[success.ordinal()] = 2;
      RequestState error = RequestState.ERROR;
      $SwitchMap$com$caltavik$android$login$password$RequestState[error.ordinal()] = 3;
      // Each table has one slot per RequestState, so a constant added later stays 0 and matches no
      // case until it is mapped here.
      $SwitchMap$com$caltavik$android$login$password$RequestState$ = new int[RequestState.values().length];
      $SwitchMap$com$caltavik$android$login$password$RequestState$[inProgress.ordinal()] = 1;
      $SwitchMap$com$caltavik$android$login$password$RequestState$[success.ordinal()] = 2;
      $SwitchMap$com$caltavik$android$login$password$RequestState$[error.ordinal()] = 3;
      $SwitchMap$com$caltavik$android$login$password$RequestState$$ = new int[RequestState.values().length];
      $SwitchMap$com$caltavik$android$login$password$RequestState$$[inProgress.ordinal()] = 1;
      $SwitchMap$com$caltavik$android$login$password$RequestState$$[success.ordinal()] = 2;
      $SwitchMap$com$caltavik$android$login$password$RequestState$$[error.ordinal()] = 3;
   }
}
