-- Money part (home/myamount, home/orderbenifit): the user's entries of earnings. The payout
-- accounts, earnings totals and withdrawals (d_zfbaccount, d_txje, d_txb) are in schema.sql.

-- Earnings entered to an account (OrderBenefitActivity's list): DZJE the amount, ZHID the user,
-- XGRID who entered it, XGTIME when.
CREATE TABLE d_rzb (
    ID     INT AUTO_INCREMENT PRIMARY KEY,
    DZJE   DECIMAL(12, 2),
    ZHID   INT,
    SIGN   INT,
    XGRID  INT,
    XGTIME DATETIME
);
