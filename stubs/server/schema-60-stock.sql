-- Stock control (stockcontrol/*): goods, goods types, price list, stock rooms, stock counts,
-- stock flow, purchase orders, returns and transfers. Column names as the app's SQL and beans use.

-- Goods types (商品类型).
CREATE TABLE d_kclx (
    ID INT AUTO_INCREMENT PRIMARY KEY,
    MC VARCHAR(64)
);

-- Goods (商品) of a brand/company GSID. ZT state, TP picture path, PYM pinyin code.
CREATE TABLE d_kcsp (
    ID   INT AUTO_INCREMENT PRIMARY KEY,
    LXID INT,
    MC   VARCHAR(128),
    PYM  VARCHAR(64),
    XHGG VARCHAR(128),
    SPHH VARCHAR(64),
    SPDW VARCHAR(32),
    SPTM VARCHAR(64),
    ZT   VARCHAR(8),
    BZ   VARCHAR(255),
    TP   VARCHAR(255),
    GSID INT
);

-- Price list: the purchase price CGJ of goods KCSPID for service provider FWSID.
CREATE TABLE d_jgb (
    ID     INT AUTO_INCREMENT PRIMARY KEY,
    KCSPID INT,
    FWSID  INT,
    CGJ    DECIMAL(12, 2)
);

-- Stock rooms (库). SIGN 1 company (brand) room, 2 provider / area room, 3 worker room;
-- SFID the owner (user, or the company for SIGN 1), GSID the company, PARENTID the room above,
-- SFTY 1 = disabled.
CREATE TABLE d_kck (
    ID       INT AUTO_INCREMENT PRIMARY KEY,
    MC       VARCHAR(128),
    SIGN     VARCHAR(8),
    GSID     INT,
    SFID     INT,
    PARENTID INT,
    SFTY     INT DEFAULT 0
);

-- Stock of goods KCSPID in room KUID: KNNUM new, JKNNUM old, SXNUM/XXNUM warning limits.
-- MC: the goods manager's name filter reads it (dk.mc like …).
CREATE TABLE d_kcsz (
    ID     INT AUTO_INCREMENT PRIMARY KEY,
    KUID   INT,
    KCSPID INT,
    MC     VARCHAR(128),
    KNNUM  INT DEFAULT 0,
    JKNNUM INT DEFAULT 0,
    SXNUM  INT,
    XXNUM  INT
);

-- Stock flow: SIGN 1 in, 2 out; SM 1 in, 2 out, 3 transfer, 4 consumption, 5 old for new,
-- 6/7 offset in/out; XJ 1 new, 2 old; DDID/AWSIGN the order it was used on.
CREATE TABLE d_kcls (
    ID     INT AUTO_INCREMENT PRIMARY KEY,
    SIGN   VARCHAR(8),
    SM     VARCHAR(8),
    XJ     VARCHAR(8),
    NUM    INT,
    DJ     DECIMAL(12, 2),
    KCSPID INT,
    KUID   INT,
    DDID   INT,
    AWSIGN VARCHAR(8),
    XGRID  INT,
    XGTIME DATETIME
);

-- Transfers (调拨) from room DCKID to room DRKID, one row per goods.
CREATE TABLE d_db (
    ID     INT AUTO_INCREMENT PRIMARY KEY,
    DCKID  INT,
    DRKID  INT,
    SM     VARCHAR(8),
    FWSID  INT,
    XGRID  INT,
    XGTIME DATETIME,
    KCSPID INT,
    NUM    INT,
    XJ     VARCHAR(8),
    DJ     DECIMAL(12, 2),
    DDID   INT,
    AWSIGN VARCHAR(8)
);

-- Purchase orders: one row per goods of batch CGPC, from AID (buyer) to BID (seller).
-- CGSIGN 1 submitted, 2 shipped, 3 stocked in, 4 rejected, 5 cancel asked, 6 cancelled.
-- DGSIGN the level (1/2/3); the *YID/*TIME pairs are who did each step and when.
CREATE TABLE d_cgd (
    ID       INT AUTO_INCREMENT PRIMARY KEY,
    CGPC     VARCHAR(64),
    CGZJ     DECIMAL(12, 2),
    CGSM     VARCHAR(255),
    CGDZ     VARCHAR(255),
    CGKDNO   VARCHAR(64),
    CGTIME   DATETIME,
    PPSID    INT,
    DGSIGN   VARCHAR(8),
    CGSIGN   INT,
    AID      INT,
    BID      INT,
    SCYID    INT,
    KCSPID   INT,
    NUM      INT,
    DJ       DECIMAL(12, 2),
    ZJ       DECIMAL(12, 2),
    XJ       VARCHAR(8),
    BZ       VARCHAR(255),
    KDNO     VARCHAR(64),
    FHYID    INT,
    FHTIME   DATETIME,
    RKYID    INT,
    RKTIME   DATETIME,
    BHYID    INT,
    BHTIME   DATETIME,
    QQCXYID  INT,
    QQCXTIME DATETIME,
    CXYID    INT,
    CXTIME   DATETIME,
    KEY (CGPC)
);

-- Returns: one row per goods of batch THPC, from AID back to BID (the room above's owner).
-- THSIGN 1 submitted, 2 confirmed, 3 rejected, 4 cancel asked, 5 cancelled.
CREATE TABLE d_thb (
    ID       INT AUTO_INCREMENT PRIMARY KEY,
    THPC     VARCHAR(64),
    THZJ     DECIMAL(12, 2),
    THSM     VARCHAR(255),
    THDZ     VARCHAR(255),
    THKDNO   VARCHAR(64),
    SCTIME   DATETIME,
    PPSID    INT,
    DGSIGN   VARCHAR(8),
    THSIGN   INT,
    AID      INT,
    BID      INT,
    SCYID    INT,
    KCSPID   INT,
    NUM      INT,
    DJ       DECIMAL(12, 2),
    ZJ       DECIMAL(12, 2),
    XJ       VARCHAR(8),
    BZ       VARCHAR(255),
    QRYID    INT,
    QRTIME   DATETIME,
    BHYID    INT,
    BHTIME   DATETIME,
    QQCXYID  INT,
    QQCXTIME DATETIME,
    CXYID    INT,
    CXTIME   DATETIME,
    KEY (THPC)
);
